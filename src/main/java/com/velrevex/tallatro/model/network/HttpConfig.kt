/*
 * Holds HTTP timeouts in seconds and a default retry count, defaulting to 90 connect, 180 read, 60
 * write, 900 session and 2 retries.
 */
package com.velrevex.tallatro.model.network

data class HttpConfig(
  val connectTimeOutSeconds: Long = 90,
  val readTimeOutSeconds: Long = 180,
  val writeTimeOutSeconds: Long = 60,
  val sessionTimeOutSeconds: Long = 900,
  val defaultMaxRetries: Int = 2)
