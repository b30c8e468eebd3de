/*
 * Declares one method that injects dependencies into an existing AppController.
 */
package com.quatatra.app;

public interface AppController_GeneratedInjector {
    void injectAppController(AppController appController);
}
