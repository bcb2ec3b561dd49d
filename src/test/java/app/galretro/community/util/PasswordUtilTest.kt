/*
 * Checks PasswordUtil's rules at their edges: trimmed length, character classes and matching.
 */
package app.galretro.community.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The password rules that sign-in and the change-password screen rest on. */
class PasswordUtilTest {
    private val util = PasswordUtil()

    @Test
    fun lengthRulesCountTrimmedCharacters() {
        assertTrue(util.isPasswordValid("abcdefgh"))
        // Eleven characters raw, seven trimmed: failing means the minimum of eight counts trimmed
        // text.
        assertFalse(util.isPasswordValid("  abcdefg  "))
        // Twelve characters must not pass as more than twelve; thirteen must.
        assertFalse(util.isPasswordHaveMoreThanTwelve("abcdefghijkl"))
        assertTrue(util.isPasswordHaveMoreThanTwelve("abcdefghijklm"))
    }

    @Test
    fun contentRulesAndMatch() {
        assertTrue(util.containsSpecialCharacter("ab c"))
        // An inner space counts as special, but outer spaces are expected to be trimmed off first.
        assertFalse(util.containsSpecialCharacter(" abc1 "))
        assertTrue(util.containsNumbers("a1"))
        assertTrue(util.containsUppercase("aB"))
        assertFalse(util.containsLowercase("AB1"))
        assertTrue(util.isPasswordMatch(" abc", "abc"))
        assertFalse(util.isPasswordMatch("a bc", "abc"))
    }
}
