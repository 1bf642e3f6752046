/*
 * Defines a closed set of five constants, so any exhaustive when over it must handle each,
 * NotApplicable included.
 */
package com.velrevex.tallatro.model.network

enum class TallatroRootApi {
  Core,
  Core2,
  OTP,
  MeetTallatro,
  NotApplicable;
}
