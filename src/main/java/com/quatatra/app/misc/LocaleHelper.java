package com.quatatra.app.misc;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Applies the language the user chose (the "key_language" flag, Burmese until false is stored) to
 * a context's resources: my-MM for Burmese, en-MM otherwise, the same tags the API client sends.
 */
public class LocaleHelper {

    public Context setLocale(Context context) {
        boolean isBurmese = context.getSharedPreferences("one_kyat_app_config_preferences", Context.MODE_PRIVATE)
                .getBoolean("key_language", true);
        return updateResources(context, isBurmese);
    }

    public Context updateResources(Context context, boolean isBurmese) {
        Locale locale = isBurmese ? new Locale("my", "MM") : new Locale("en", "MM");
        Locale.setDefault(locale);

        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }
}
