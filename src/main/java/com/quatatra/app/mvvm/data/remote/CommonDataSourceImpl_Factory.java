/*
 * Supplies CommonDataSourceImpl instances to dependency injection from providers of CommonService
 * and UploadPhotoService. get() asks both providers for services each time and passes them to
 * newInstance in the constructor's order. create only builds a factory around the providers.
 */
package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.api_service.CommonService;
import com.quatatra.app.mvvm.data.remote.api_service.UploadPhotoService;

import javax.inject.Provider;

public final class CommonDataSourceImpl_Factory implements Provider {
    private final Provider<CommonService> commonServiceProvider;

    private final Provider<UploadPhotoService> uploadPhotoServiceProvider;

    public CommonDataSourceImpl_Factory(Provider<CommonService> commonServiceProvider,
            Provider<UploadPhotoService> uploadPhotoServiceProvider) {
        this.commonServiceProvider = commonServiceProvider;
        this.uploadPhotoServiceProvider = uploadPhotoServiceProvider;
    }

    @Override
    public CommonDataSourceImpl get() {
        // The two services have different types, so an argument swap here would fail to compile.
        return newInstance(commonServiceProvider.get(), uploadPhotoServiceProvider.get());
    }

    public static CommonDataSourceImpl_Factory create(Provider<CommonService> commonServiceProvider,
            Provider<UploadPhotoService> uploadPhotoServiceProvider) {
        // Builds the factory without asking either provider for a service yet.
        return new CommonDataSourceImpl_Factory(commonServiceProvider, uploadPhotoServiceProvider);
    }

    public static CommonDataSourceImpl newInstance(CommonService commonService,
            UploadPhotoService uploadPhotoService) {
        return new CommonDataSourceImpl(commonService, uploadPhotoService);
    }
}
