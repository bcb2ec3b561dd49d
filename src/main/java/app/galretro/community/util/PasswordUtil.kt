package app.galretro.community.util

/**
 * Each content check trims the ends first, so leading or trailing whitespace never counts toward a
 * rule.
 */
class PasswordUtil {
    /**
     * Checks whether the password contains special characters.
     *
     * @param password password
     * @return true if the password contains a character other than a letter or digit.
     */
    fun containsSpecialCharacter(password: String): Boolean {
        val pass = password.trim()
        // matches() needs the whole string to match, hence .* at both ends. Inner spaces and
        // non-ASCII letters such as é count as special.
        val pattern = ".*[^A-Za-z0-9].*"
        return pass.matches(pattern.toRegex())
    }

    /**
     * Checks whether the password contains numbers.
     *
     * @param password password
     * @return true if the password contains numbers.
     */
    fun containsNumbers(password: String): Boolean {
        val pass = password.trim()
        val pattern = ".*[0-9]+.*"
        return pass.matches(pattern.toRegex())
    }

    /**
     * Checks whether the password contains uppercase characters.
     *
     * @param password password
     * @return true if the password contains uppercase characters.
     */
    fun containsUppercase(password: String): Boolean {
        val pass = password.trim()
        val pattern = ".*[A-Z]+.*"
        return pass.matches(pattern.toRegex())
    }

    /**
     * Checks whether the password contains lowercase characters.
     *
     * @param password password
     * @return true if the password contains lowercase characters.
     */
    fun containsLowercase(password: String): Boolean {
        val pass = password.trim()
        val pattern = ".*[a-z]+.*"
        return pass.matches(pattern.toRegex())
    }

    /**
     * Checks if password is match.
     *
     * @param password        password
     * @param confirmPassword confirm password
     * @return true if password and confirm password match. Else false
     */
    fun isPasswordMatch(password: String, confirmPassword: String): Boolean {
        // Only the ends are trimmed, so " abc" matches "abc" but "a bc" does not.
        return password.trim() == confirmPassword.trim()
    }

    /**
     * Checks if password is valid.
     * Should be not head and tail white space
     * Should be greater than or equal to 8 characters
     *
     * @param password password
     * @return true if the trimmed password is at least 8 characters long. Else false
     */
    fun isPasswordValid(password: String): Boolean {
        // This trims characters up to and including ' ', which differs from the trim() used above.
        // "  abcdefg  " has 7 characters left, so it fails. Exactly 8 passes.
        return password.trim { it <= ' ' }.length >= 8
    }

    /**
     * Checks if password is longer than 12 characters.
     * Should be not head and tail white space
     * Should be greater than 12 characters
     *
     * @param password password
     * @return true if the trimmed password is more than 12 characters long. Else false
     */
    fun isPasswordHaveMoreThanTwelve(password: String): Boolean {
        // The check is strictly greater than 12, so 12 characters fail and 13 pass.
        return password.trim { it <= ' ' }.length > 12
    }
}
