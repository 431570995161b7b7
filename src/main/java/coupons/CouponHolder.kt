package coupons

/**
 * Koin factory of app/mapper/order/ModelMapper kind 6, built with no arguments; no caller reads a member.
 */
class CouponHolder
