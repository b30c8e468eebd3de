/*
 * Parse config fetch callback kept as one shared instance; each completed fetch passes the config
 * and any error straight to SKParseConfig.onParseConfigFetched.
 */
package com.quatatra.app.misc;

import com.parse.ConfigCallback;
import com.parse.ParseConfig;
import com.parse.ParseException;

public final class ParseConfigCallback implements ConfigCallback {
    public static final ParseConfigCallback instance = new ParseConfigCallback();

    private ParseConfigCallback() {
    }

    @Override
    public final void done(ParseConfig config, ParseException e) {
        SKParseConfig.onParseConfigFetched(config, e);
    }
}
