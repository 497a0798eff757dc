/*
 * Behaves exactly as SearchMerchantAdapter under another name, with no members of its own.
 */
package com.shopping.gz.adapters;

public class DiscoverAdapter extends SearchMerchantAdapter {
}
