/*
 * Four offset queries: the next and previous start and end boundaries of text segments.
 */
package text;

public interface TextBoundaries {
	int nextEndBoundary(int offset);

	int nextStartBoundary(int offset);

	int previousEndBoundary(int offset);

	int previousStartBoundary(int offset);
}
