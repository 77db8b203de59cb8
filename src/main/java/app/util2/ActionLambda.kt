/*
 * Packs several unrelated callbacks into one class, where kind picks the branch that a() and
 * cleanedCertificates() run. Each branch casts target, first and second to the types it expects,
 * so a wrong pairing fails with ClassCastException at call time. Kind 3 and unknown kinds both go
 * through a() into cleanedCertificates(), which only tells kind 3 apart from the rest.
 */
package app.util2

import android.util.Log
import java.io.ByteArrayInputStream
import java.lang.reflect.Type
import java.security.cert.Certificate
import java.security.cert.X509Certificate

/** Several small callbacks share this class; [kind] selects the one that runs. */
class ActionLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : me.l_2(0), le.a_2 {

    override fun a(): Any? {
        when (kind) {
            3 -> {
                return cleanedCertificates()
            }
            2 -> {
                // The stream comes from first and the address from a field chain on second, and
                // target receives both.
                val inputStream = first as ByteArrayInputStream
                val address = ((second as og.o_2).b.a as mg.l_2).p
                return (target as ag.c_2).a(inputStream, address)
            }
            // Resolves the Java reflection Type for the supertype held by target, using the class
            // in second.
            1 -> {
                val kotlinType = (target as qg.b0_2).K0()
                val classifier = kotlinType.a()
                if (classifier !is bf.f_2) {
                    throw zd.g_2("Supertype not a class: " + classifier, 2)
                }
                val superJavaClass = ve.z1_2.j(classifier) ?: throw zd.g_2(
                    "Unsupported superclass of " + first + ": " + classifier, 2
                )
                // A direct superclass match gives its generic form. Otherwise the position of
                // superJavaClass in interfaces is reused in genericInterfaces, because both arrays
                // list the interfaces in the same order, and a negative index means no match.
                val reflectType: Type = if ((second as ve.a0_2).b.superclass == superJavaClass) {
                    (second as ve.a0_2).b.genericSuperclass
                } else {
                    val index = ae.m_2.F0(superJavaClass, (second as ve.a0_2).b.interfaces)
                    if (index < 0) {
                        throw zd.g_2(
                            "No superclass of " + first + " in Java reflection for " + classifier, 2
                        )
                    }
                    (second as ve.a0_2).b.genericInterfaces[index]
                }
                return reflectType
            }
            // Passes every entry in the value held by first.f.a to first.b and logs each one at
            // verbose level; returns Unit.
            0 -> {
                ((first as o1.r_2).f.a.value as Iterable<o1.n_2>).forEach { entry: o1.n_2 ->
                    if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry " +
                                "$entry due to fragment $second viewmodel being cleared"
                        )
                    }
                    val f: o1.r_2 = first as o1.r_2
                    f.b(entry)
                }
                return Unit
            }
            else -> {
                return cleanedCertificates()
            }
        }
    }

    fun cleanedCertificates(): List<*>? {
        when (kind) {
            // If the cleaner returns null, or there is no cleaner, the input list is kept. Each
            // element is then cast, so a non-X509 certificate throws ClassCastException.
            3 -> {
                val cleaner = (target as rh.f_2).b
                val x509CertificateList: List<*>
                if (cleaner != null) {
                    val certificates: List<Certificate> = first as List<Certificate>
                    val hostname: String = second as String
                    x509CertificateList = cleaner.i(hostname, certificates) ?: first as List<Certificate>
                } else {
                    x509CertificateList = first as List<Certificate>
                }
                return x509CertificateList.map { it as X509Certificate }
            }
            else -> {
                // Unlike kind 3, a missing cleaner here throws NullPointerException through !!.
                val cleaner = (target as rh.f_2).b!!
                val certificates = (first as rh.o_2).a()
                return cleaner.i((second as rh.a_2).i.d, certificates)
            }
        }
    }
}
