// Stands in for the device's system CA store (KeyStore type "AndroidCAStore", which Android's Conscrypt provides and
// the JVM lacks): the host JVM's trusted certificates ($java.home/lib/security/cacerts), read only.
package stubs.device

import java.io.InputStream
import java.io.OutputStream
import java.nio.file.Files
import java.nio.file.Paths
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.Security
import java.security.cert.Certificate
import java.util.Date
import java.util.Enumeration

class AndroidCaStore : Provider("AndroidCaStoreStandIn", "1.0", "the host's trusted certificates as AndroidCAStore") {
    init {
        put("KeyStore.AndroidCAStore", Spi::class.java.name)
    }

    class Spi : KeyStoreSpi() {
        private val store: KeyStore = KeyStore.getInstance(KeyStore.getDefaultType())

        override fun engineLoad(stream: InputStream?, password: CharArray?) =
            Files.newInputStream(Paths.get(System.getProperty("java.home"), "lib", "security", "cacerts")).use { store.load(it, null) }

        /**
         * Aliases here are those of the host's cacerts file; on a device each alias of this store
         * starts with system: or user:.
         */
        override fun engineAliases(): Enumeration<String> = store.aliases()
        override fun engineGetCertificate(alias: String): Certificate? = store.getCertificate(alias)
        override fun engineContainsAlias(alias: String) = store.containsAlias(alias)
        override fun engineSize() = store.size()
        override fun engineIsCertificateEntry(alias: String) = store.isCertificateEntry(alias)
        override fun engineIsKeyEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = store.getCertificateAlias(cert)
        override fun engineGetCreationDate(alias: String): Date? = store.getCreationDate(alias)
        override fun engineGetKey(alias: String, password: CharArray?): Key? = null
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) = readOnly()
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) = readOnly()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = readOnly()
        override fun engineDeleteEntry(alias: String) = readOnly()
        override fun engineStore(stream: OutputStream?, password: CharArray?) = readOnly()

        private fun readOnly(): Nothing = throw UnsupportedOperationException("the system CA store is read only")
    }

    companion object {
        /** Makes KeyStore.getInstance("AndroidCAStore") work as on a device (once per JVM). */
        fun install() {
            if (Security.getProvider("AndroidCaStoreStandIn") == null) Security.addProvider(AndroidCaStore())
        }
    }
}
