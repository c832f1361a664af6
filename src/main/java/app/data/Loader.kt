/*
 * Gives a screen one suspending call that loads its content.
 */
package app.data

interface Loader {
    suspend fun load()
}
