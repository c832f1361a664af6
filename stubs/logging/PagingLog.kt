// Stand-in for AndroidX paging's logger holder: only the members this project calls.
package logging

object PagingLog {
    val logger: androidx.credentials.playservices.a_2? = androidx.credentials.playservices.a_2()
}
