/*
 * Edits the builder's list at index 0: set replaces "a" with "b", then insert puts "x" before it,
 * and labelsList is expected to name x then b.
 */
package app.content

import org.junit.Assert.assertEquals
import org.junit.Test

class PageTest {
    private fun page(name: String): Page = Page.newBuilder().setName(name).build()

    @Test
    fun builderSetReplacesAndInsertInserts() {
        val built = Page.newBuilder().addSubpage(page("a"))
            .setSubpage(0, page("b"))
            .insertSubpage(0, page("x"))
            .build()
        assertEquals(listOf("x", "b"), built.labelsList.map { it.name })
    }
}
