/*
 * Supplies a MessageDigest instance to callers through a single method.
 */
package digest;

import java.security.MessageDigest;

@Deprecated
public interface DigestProvider
{
    MessageDigest getDigest() throws RuntimeException;
}
