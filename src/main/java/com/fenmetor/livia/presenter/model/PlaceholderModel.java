/*
 * Declares an empty class with no fields or behavior, so it carries no data.
 */
package com.fenmetor.livia.presenter.model;

public class PlaceholderModel {
}
