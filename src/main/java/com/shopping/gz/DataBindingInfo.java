/*
 * Empty class with no members or behaviour.
 */
package com.shopping.gz;

public class DataBindingInfo {
}
