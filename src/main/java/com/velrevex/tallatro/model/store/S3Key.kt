/*
 * Wraps a single s3_key string, made Parcelable by @Parcelize so it can travel in a Bundle or
 * Intent.
 */
package com.velrevex.tallatro.model.store

import json.JsonField

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class S3Key(
    @field:JsonField("s3_key")
    val s3Key: String
): Parcelable
