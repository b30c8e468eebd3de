package com.quatatra.app.mvvm.data.model.property;

import local.LocalRepository;

/**
 * The int returned depends on the passed repository, so callers must supply it each time.
 */
public interface BaseItemModel {
    int type(LocalRepository localRepository);
}
