/*
 * Presents a TextBoundaries object as an Android SegmentFinder. Each of the four boundary queries
 * is forwarded unchanged to the wrapped delegate, so its results reach the platform exactly as it
 * returns them.
 */
package text;

import android.text.SegmentFinder;

public final class SegmentFinderAdapter extends SegmentFinder {
	public final TextBoundaries delegate;

	public SegmentFinderAdapter(TextBoundaries delegate) {
		this.delegate = delegate;
	}

	public final int nextEndBoundary(int offset) {
		return delegate.nextEndBoundary(offset);
	}

	public final int nextStartBoundary(int offset) {
		return delegate.nextStartBoundary(offset);
	}

	public final int previousEndBoundary(int offset) {
		return delegate.previousEndBoundary(offset);
	}

	public final int previousStartBoundary(int offset) {
		return delegate.previousStartBoundary(offset);
	}
}
