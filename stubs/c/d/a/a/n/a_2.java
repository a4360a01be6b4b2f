/*
 * Stand-in for the PDF renderer's page fit policy (not served), under the short name the readers use.
 */
package c.d.a.a.n;

public enum a_2 {
    BOTH
}
