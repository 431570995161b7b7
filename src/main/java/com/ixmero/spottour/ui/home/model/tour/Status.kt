/*
 * Four states; comments label only acceptable and required-spot-remaining.
 */
package com.ixmero.spottour.ui.home.model.tour

enum class Status {
  ACCEPTABLE, // 受付可能
  REQUIRED_SPOT_IS_STILL, // 必須スポットが残っている
  ALREADY_ACCEPT,
  NOT_JOIN
}
