/*
 * Lets one object stand behind several callback interfaces by casting delegate to the function
 * type that the method and id call for, then invoking it with the arguments. The same id can
 * choose different types in different methods. For example, id 21 makes accept use ResultCallback
 * but makes apply_2 use GeofenceRegistrar. A delegate whose type does not match the chosen branch
 * throws ClassCastException.
 */
package ixritra.mapping

import app.dispatch3.ActionDispatcher
import android.util.Log
import com.ixmero.data.component.ixritra.entity.purchase.PrintingIxriTraData
import app.di5.DefinitionFactory
import app.database.adapter.FunctionDispatcher
import app.mapper2.TripleMapperFunction
import app.functional.GeofenceRegistrar as GeofenceHandler
import app.functional.GeofenceRegistrar
import app.logging2.ActionHandler
import app.insurance.viewmodel.ResultCallback
import xq.e0_2
import xq.f0_2

/**
 * Adapts a function object to the callback interfaces; [id] tells which type [delegate] has.
 */
class CallbackDispatcher(
    val delegate: Any,
    val id: Int
) : vs.e_2, ck.e_2, ym.e_2, vs.c_2, vs.b, vs.d_2, vs.f {

    override fun accept(o: Any?) {
        // Ids 21 and 24 go to ResultCallback and id 22 goes to GeofenceHandler, which is an alias
        // of GeofenceRegistrar; every other id goes to ActionDispatcher.
        when (id) {
            21 -> (delegate as ResultCallback)(o)
            22 -> (delegate as GeofenceHandler)(o)
            24 -> (delegate as ResultCallback)(o)
            else -> (delegate as ActionDispatcher)(o)
        }
    }

    /**
     * Ids 0 and 1 use IxriTraListMapper, ids 3 and 4 ListTransformer, ids 5 and 6
     * IxriTraEntityMapper, ids 7 and 8 PrintingIxriTraListMapper, and ids 9 and 10
     * PrintingPhotoMapper; the list cases also cast o to a List.
     */
    override fun apply_2(o: Any): Any? = when (id) {
        0, 1 -> {
			@Suppress("UNCHECKED_CAST")
			val callback : IxriTraListMapper = delegate as IxriTraListMapper
			callback(o as List<Any>)
		}
        2 -> {
			val callback : FunctionDispatcher = delegate as FunctionDispatcher
			callback(o)
		}
        3, 4 -> {
			@Suppress("UNCHECKED_CAST")
			val callback : ListTransformer = delegate as ListTransformer
			callback(o as List<Any>)
		}
        5 -> {
			val callback : IxriTraEntityMapper = delegate as IxriTraEntityMapper
			callback(o)
		}
        6 -> {
			val callback : IxriTraEntityMapper = delegate as IxriTraEntityMapper
			callback(o)
		}
        7, 8 -> {
			@Suppress("UNCHECKED_CAST")
			val callback : PrintingIxriTraListMapper = delegate as PrintingIxriTraListMapper
			callback(o as List<PrintingIxriTraData>)
		}
        // Ids 9 and 10 reach the same PrintingPhotoMapper call; the mapper's own id then decides
        // which data type o must have.
        9 -> {
			val callback : PrintingPhotoMapper = delegate as PrintingPhotoMapper
			callback(o)
		}
        10 -> {
			val callback : PrintingPhotoMapper = delegate as PrintingPhotoMapper
			callback(o)
		}
        11, 12, 13 -> {
			val callback : FunctionDispatcher = delegate as FunctionDispatcher
			callback(o)
		}
        // Id 14 never uses delegate: it casts o to e0_2, turns it into a String through
        // f0_2.b_3.o, and returns that text as UTF-8 bytes, writing a debug log line each time.
        14 -> {
			val session : e0_2 = o as e0_2
			val bytes : kotlin.ByteArray = f0_2.b_3.o(session).toByteArray(Charsets.UTF_8)
			Log.d("EventGDTLogger", "Session Event Type: SESSION_START")
			bytes
		}
        15 -> {
			val callback : FunctionDispatcher = delegate as FunctionDispatcher
			callback(o)
		}
        16 -> {
			val callback : FunctionDispatcher = delegate as FunctionDispatcher
			callback(o)
		}
        // Ids 2, 11–13, 15, 16 and 20 all invoke delegate as FunctionDispatcher with o.
        20 -> {
			val callback : FunctionDispatcher = delegate as FunctionDispatcher
			callback(o)
		}
        27 -> {
			val callback : ActionDispatcher = delegate as ActionDispatcher
			callback(o)
		}
        else -> {
			// Any id not listed above, such as 17–19 or 21, falls here and needs delegate to be a
			// GeofenceRegistrar.
			val callback : GeofenceRegistrar = delegate as GeofenceRegistrar
			callback(o)
		}
    }

    /**
     * Ignores id; delegate must always be a DefinitionFactory.
     */
    override fun c(o: Any, o1: Any): Any? = (delegate as DefinitionFactory)(o, o1)

    /**
     * Ignores id; delegate must always be a TripleMapperFunction taking three arguments.
     */
    override fun e(o: Any, o1: Any, o2: Any): Any? = (delegate as TripleMapperFunction)(o, o1, o2)

	override fun onSuccess(o: Any?) {
		// Only id 17 uses ActionHandler; every other id uses ActionDispatcher.
		when (id) {
			17 -> (delegate as ActionHandler)(o)
			else -> (delegate as ActionDispatcher)(o)
		}
	}

	/**
	 * The delegate's result must be a Boolean, or this cast throws ClassCastException.
	 */
	override fun test(o: Any): Boolean = (delegate as GeofenceRegistrar)(o) as Boolean
}
