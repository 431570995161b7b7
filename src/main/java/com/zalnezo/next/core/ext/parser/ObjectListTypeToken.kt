/*
 * A Gson TypeToken subclass that captures List<Any?> so the generic element type survives erasure.
 */
package com.zalnezo.next.core.ext.parser

import com.google.gson.reflect.TypeToken

class ObjectListTypeToken : TypeToken<List<Any?>>()
