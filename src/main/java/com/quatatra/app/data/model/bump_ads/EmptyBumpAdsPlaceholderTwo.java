/*
 * Declares a final class with no fields or methods; instances carry no data.
 */
package com.quatatra.app.data.model.bump_ads;

public final class EmptyBumpAdsPlaceholderTwo {
}
