/*
 * Marker interface with no members; it only carries the two annotations below.
 */
package app.marker;

@dl.b_2
@sq.j_2
public interface Marked
{
}
