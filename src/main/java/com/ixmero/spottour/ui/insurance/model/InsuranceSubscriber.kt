/*
 * Holds one person's profile, address, contact and order fields, mostly as nullable strings mapped
 * to JSON keys through Moshi annotations, and is Serializable so the whole record can be passed
 * along. Computed read-only properties turn the raw strings into display text: yyyyMMdd dates gain
 * slashes, postal codes and phone numbers gain hyphens, and names and address parts are joined.
 * The accompany list nests more records of this same class. That list is written out either in
 * full through Moshi or as a reduced org.json array.
 */
package com.ixmero.spottour.ui.insurance.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import json.DateAdapter
import org.json.JSONArray
import org.json.JSONObject

data class InsuranceSubscriber(
    @Json(name = "user_nm1")var user_nm1: String? = "",
    @Json(name="user_nm2") var user_nm2: String? = "",
    @Json(name="user_kn1") var user_kn1: String? = "",
    @Json(name="user_kn2") var user_kn2: String? = "",
    @Json(name="gender") var gender: String? = "",
    @Json(name="birthday") var birthday: String? = "",
    @Json(name="post_cd") var post_cd: String? = "",
    @Json(name="state") var state: String? = "",
    @Json(name="city") var city: String? = "",
    @Json(name="address1") var address1: String? = "",
    @Json(name="address2") var address2: String? = "",
    @Json(name="tel") var tel: String? = "",
    @Json(name="destination") var destination: String? = "",
    @Json(name="purpose") var purpose: String? = "",
    @Json(name="insured") var insured: String? = "",
    @Json(name="return_dt") var return_dt: String? = "",
    @Json(name="type") var type: String? = "",
    @Json(name="type_name") var type_name: String? = "",
    @Json(name="price") var price: String? = "",
    @Json(name="tax") var tax: String? = "",
    @Json(name="quantity") var quantity: String? = "1",
    @Json(name="total_price") var total_price: String? = "",
    @Json(name="start_dt") var start_dt: String? = "",
    @Json(name="end_dt") var end_dt: String? = "",
    @Json(name = "accompany") var accompany: MutableList<InsuranceSubscriber> = mutableListOf(),
    @Json(name="check_only") var check_only:String? = "0",
    @Json(name="order_id") var order_id:String? = "",
    @Json(name="fee") var fee:String? = "",
    @Json(name="informationId") var informationId:String? = "",
    var stamprallyId:String? = "",
    @Json(name="payment_status") var paymentStatus:Boolean? = false,
    var status:Int = 0,
    var insuranceID:String? = "",
    var policyNumber:String? = "",
    var withtour:String? = ""
):Serializable{
    // Formats a millisecond timestamp with the given pattern, defaulting to now. The birthday
    // getters pass parsed times here, and parsing and formatting share the default time zone, so
    // the field read back matches the one parsed.
    private fun getCurrentDay(time: Long = Calendar.getInstance().time.time): String{
        val dateFormat = SimpleDateFormat("dd")
        val date = Date(time)
        return dateFormat.format(date)
    }

    private fun getCurrentMonth(time: Long = Calendar.getInstance().time.time): String{
        val dateFormat = SimpleDateFormat("MM")
        val date = Date(time)
        return dateFormat.format(date)
    }

    private fun getCurrentYear(time: Long = Calendar.getInstance().time.time): String{
        val dateFormat = SimpleDateFormat("yyyy")
        val date = Date(time)
        return dateFormat.format(date)
    }

    val yearFromSelected:String
        get(){
            // A null or unparsable birthday throws here and yields an empty string.
            // SimpleDateFormat is lenient by default, so an out-of-range month or day rolls over
            // instead of failing.
            return try {
                val dateFormat = SimpleDateFormat("yyyyMMdd")
                val currentDate = dateFormat.parse(this.birthday)
                getCurrentYear(currentDate.time)
            }catch (e:Exception){
                ""
            }
        }
    val monthFromSelected:String
        get(){
            return try {
                val dateFormat = SimpleDateFormat("yyyyMMdd")
                val currentDate = dateFormat.parse(this.birthday)
                getCurrentMonth(currentDate.time)
            }catch (e:Exception){
                ""
            }
        }
    val dayFromSelected:String
        get(){
            return try {
                val dateFormat = SimpleDateFormat("yyyyMMdd")
                val currentDate = dateFormat.parse(this.birthday)
                getCurrentDay(currentDate.time)
            }catch (e:Exception){
                ""
            }
        }

    // Inserts a hyphen after the first three digits unless the code already has one
    fun formatPostCode():String{
        // A blank code returns an empty string. An unhyphenated code such as "1234567" becomes
        // "123-4567".
        return if(post_cd?.isBlank() == true)
            ""
        else {
            if(post_cd!!.contains("-"))
                return post_cd!!
            else
                "${post_cd?.substring(0, 3)}-${post_cd?.substring(3, post_cd!!.length)}"
        }
    }

    // Both strings are parsed before multiplying, so quantity "2" and price "1500" give 2 ×
    // 1500.0, shown as "3000.0円" with the decimal kept. Only a null quantity or price gives the
    // bare "0".
    val amount: String get() {
        val qty = quantity?.toInt()
        val insurance = price?.toDouble()
        return if(qty != null && insurance != null)
            "${qty* insurance}円"
        else "0"
    }

    // Turns the eight-digit start_dt into slash-separated form; period builds its text on this.
    val displayDate: String get() {
        val dateFormat = SimpleDateFormat("yyyyMMdd")
        val date = dateFormat.parse(this.start_dt)
        val format = SimpleDateFormat("yyyy/MM/dd").format(date)
        return format
    }

    val birthDate: String get() {
        // A null or blank birthday returns an empty string before any parsing.
        return if(birthday.isNullOrBlank())
            ""
        else {
            val dateFormat = SimpleDateFormat("yyyyMMdd")
            val date = dateFormat.parse(this.birthday)
            val dateString =  SimpleDateFormat("yyyy/MM/dd").format(date)
            return dateString
        }

    }

    // Only the exact string "1" selects the first label; any other value, null and empty included,
    // gets the second.
    val genderString get() = if(gender.equals("1")) "男性" else "女性"

    val address: String get() {
        val postCode = formatPostCode()
        val state_text = state
        val city_text = city
        val address1_text = address1
        val address2_text = address2
        // Produces three lines: the postal mark with the hyphenated code, then state, city and
        // address1 run together without separators, then address2.
        return "〒$postCode\n$state_text$city_text$address1_text\n$address2_text"
    }
    val nameKanji get() = user_nm1 + " " + user_nm2

    val nameKana get() = user_kn1 + " " + user_kn2

    // Splits a 10-digit number as 2-4-rest, any other length as 3-4-rest
    val phone: String get() {
        // Values already holding a hyphen pass through unchanged. For example, "0123456789"
        // becomes "01-2345-6789" and "01234567890" becomes "012-3456-7890".
        if(tel.isNullOrBlank())
            return ""
        return if(tel?.contains("-") == true)
            tel!!
        else if(tel?.length == 10)
            "${tel?.substring(0, 2)}-${tel?.substring(2, 6)}-${tel?.substring(6, tel!!.length)}"
        else
            "${tel?.substring(0, 3)}-${tel?.substring(3, 7)}-${tel?.substring(7, tel!!.length)}"
    }

    // Appends a fixed one-day label to displayDate, whatever end_dt holds.
    val period get() = "${displayDate}（1日間）"

    // Exactly two hyphens count as not filled, the same as null or blank.
    val isTelephoneFilled: Boolean get() = tel.isNullOrBlank().not() && tel!="--"

    val accompanies: String?
        get() {
        // A new Moshi instance is built on each read. The parameterized list type tells Moshi the
        // element class. Each companion is written with its properties, those without @Json under
        // their Kotlin names, and with its own accompany list nested.
        val moshi = Moshi.Builder()
            .add(DateAdapter())
            .add(com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory())
            .build()
        val type: java.lang.reflect.Type = com.squareup.moshi.Types.newParameterizedType(MutableList::class.java, InsuranceSubscriber::class.java)
        val jsonAdapter: JsonAdapter<MutableList<InsuranceSubscriber>> =
            moshi.adapter(type)
        return jsonAdapter.toJson(accompany)

    }

    // Accompanies without a kanji name only send their kana name
    fun getFilterAccompanies(): String? {
        val array = JSONArray()
        accompany.forEach {
            val json = JSONObject()
            // A null user_nm1 fails this test and takes the full branch; only an exactly empty
            // kanji name sends kana alone.
            if (it.user_nm1.equals("")) {
                json.put("user_kn1", it.user_kn1)
                json.put("user_kn2", it.user_kn2)
            }else{
                json.put("user_kn1", it.user_kn1)
                json.put("user_kn2", it.user_kn2)
                json.put("user_nm1", it.user_nm1)
                json.put("user_nm2", it.user_nm2)
                json.put("gender", it.gender)
                json.put("birthday", it.birthday)
            }
            // Entries keep the order of accompany, and an empty list gives "[]".
            array.put(json)
        }
        return array.toString()
    }

    // The accessor names BasicInformationActivity and InsuranceActionHandler call.
    @JvmName("quantityValue")
    fun getQuantity(): String? = quantity

    // Each JvmName gives the function its own JVM name, because the property's generated getter or
    // setter already uses the plain get/set name. These functions read or assign the same field as
    // the property.
    @JvmName("orderIdValue")
    fun getOrder_id(): String? = order_id

    @JvmName("assignOrderId")
    fun setOrder_id(value: String?) { order_id = value }

    @JvmName("assignType")
    fun setType(value: String?) { type = value }

    @JvmName("assignPrice")
    fun setPrice(value: String?) { price = value }
}
