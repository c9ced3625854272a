/*
 * Gson response shape carrying only the "success" flag on top of BaseDTO.
 */
package com.fenmetor.livia.model.dto

import com.google.gson.annotations.SerializedName

data class InviteDependentDTO(@SerializedName("success") val success: Boolean): BaseDTO()
