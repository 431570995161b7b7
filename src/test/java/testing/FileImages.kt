/*
 * Opens the java.io package to every module, so Robolectric's reflection on file descriptor fields
 * works when an image is set from a file Uri. Tests call it before such a decode.
 */
package testing

import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

/**
 * An image view given a file's Uri (setImageURI) decodes it through a file descriptor, whose fields Robolectric moves
 * by reflection into java.io; the JDK keeps that package closed to the tests' classes unless it is opened, as here.
 * Decoding from a file also needs native graphics (@GraphicsMode(NATIVE)).
 */
fun openJavaIoToRobolectric() {
    // Reads the Unsafe instance from its private static field theUnsafe.
    val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
    val field = MethodHandles.Lookup::class.java.getDeclaredField("IMPL_LOOKUP")
    // IMPL_LOOKUP is read through Unsafe at its static field base and offset, since plain
    // reflection on it is refused.
    val lookup = unsafe.getObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field)) as MethodHandles.Lookup
    // Called on java.base, the module of Object, with the package name; the method takes no target
    // module and opens the package to all.
    lookup.findVirtual(Module::class.java, "implAddOpens", MethodType.methodType(Void.TYPE, String::class.java))
        .invoke(Any::class.java.module, "java.io")
}
