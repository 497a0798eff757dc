/*
 * An LzyResponse whose data is a list of T, for list answers.
 */
package com.shopping.gz.okgo;

import java.util.List;

public class ListResponse<T> extends LzyResponse<List<T>> {
}
