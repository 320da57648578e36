/*
 * Declares two no-argument callbacks that report whether a purchase succeeded or failed.
 */
package com.priberio.mytools.purchase

interface PurchaseCallback {
    fun purchaseSuccess()
    fun purchaseFail()
}
