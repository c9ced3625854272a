/*
 * Has no fields, so Gson turns it into an empty JSON object.
 */
package com.fenmetor.livia.presenter.model;

public class DeleteImageBody {
}
