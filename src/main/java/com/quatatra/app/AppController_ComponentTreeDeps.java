/*
 * Declares an empty package-private class with no members.
 */
package com.quatatra.app;

class AppController_ComponentTreeDeps {}
