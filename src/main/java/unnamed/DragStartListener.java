/*
 * Starts a system drag-and-drop of a DragDropManager's pending clip when its drag icon view is
 * touched. onTouch acts only on ACTION_DOWN. With no clip it removes the touch view registered
 * under tag. Otherwise it builds a shadow from one of the two getDragShadow overloads, starts a
 * global drag from view, then detaches itself and hides that view. Every path returns false, so
 * the touch is never reported as consumed.
 */
package unnamed;

import android.content.ClipData;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltario.glidex.R;

public final class DragStartListener implements View.OnTouchListener {


	public final String tag;
	public final View view;
	public final LayoutInflater inflater;
	public final DragDropManager dragSource;


	public DragStartListener(DragDropManager dragSource, String tag, LayoutInflater inflater,
					  View view) {
		this.dragSource = dragSource;
		this.tag = tag;
		this.inflater = inflater;
		this.view = view;
	}


	@Override
	public final boolean onTouch(View v, MotionEvent event) {

		final View view = this.view;
		final DragDropManager dragSource = this.dragSource;

		Logger2.logDebug(StringDecoder.decode(-1102397619787712008L),
				StringDecoder.decode(-1102397688507188744L) + event);

		try {
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// start drag
					if (dragSource.clipData == null) {
						Logger2.logWarning(StringDecoder.decode(-1102397856010913288L),
								StringDecoder.decode(-1102397924730390024L));
						dragSource.removeTouchView(this.tag);
					} else {
						try {
							final int count = dragSource.clipData.getItemCount();
							View.DragShadowBuilder dragShadow;
							// Several items get a generic plural icon. A single item is shown as
							// its own text when the first MIME type contains the decoded marker,
							// and otherwise as a single-item icon.
							if (count > 1) {
								dragShadow = new View.DragShadowBuilder(getDragShadow(R.drawable.drag_plural));
							} else {
								int type = dragSource.clipData.getDescription().
										getMimeType(0).contains(StringDecoder.decode(-1102398178133460488L)) ? 1 : 0;
								final ClipData.Item item = dragSource.clipData.getItemAt(0);

								if (type == 1) {
									// text
									dragShadow = new View.DragShadowBuilder
											(getDragShadow(item.getText()));
								} else {
									// other content
									dragShadow = new View.DragShadowBuilder
											(getDragShadow(R.drawable.drag_single));
								}
							}

							// The global flags let other apps receive the drop and get read and
							// write access to content URIs in the clip.
							Logger2.logDebug(StringDecoder.decode(-1102398199608296968L),
									StringDecoder.decode(-1102398268327773704L));
							// Start the drag
							view.startDragAndDrop(dragSource.clipData, dragShadow, null,
									View.DRAG_FLAG_GLOBAL | View.DRAG_FLAG_GLOBAL_URI_READ |
											View.DRAG_FLAG_GLOBAL_URI_WRITE);

							// Hide drag icon
							view.setOnTouchListener(null);
							// Removing the listener before hiding the icon keeps a second
							// ACTION_DOWN from starting another drag of the same clip.
							view.setVisibility(View.GONE);

							return false;
						} catch (Exception e) {
							Logger2.logException(StringDecoder.decode(-1102398405766727176L),
									StringDecoder.decode(-1102398474486203912L), e);
						}
					}
					break;
				case MotionEvent.ACTION_MOVE:
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
				default:
					break;
			}
		} catch (Exception e) {
			Logger2.logException(StringDecoder.decode(-1102398405766727176L),
					StringDecoder.decode(-1102398474486203912L), e);
		}

		return false;
	}


	/**
	 * Inflates the shared drag_shadow layout and returns its image view showing the given
	 * drawable.
	 */
	private ImageView getDragShadow(int resId) {

		ImageView imageView = inflater
				.inflate(R.layout.drag_shadow, null)
				.findViewById(R.id.drag_shadow_imageView);
		imageView.setVisibility(View.VISIBLE);

		// An inflated view that was never attached has zero size, so it is measured and laid out
		// at exactly 200 by 200 pixels to give DragShadowBuilder a real shadow area; the image is
		// set after layout.
		int size = 200;
		int widthSpec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
		int heightSpec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
		imageView.measure(widthSpec, heightSpec);
		imageView.layout(0, 0, imageView.getMeasuredWidth(), imageView.getMeasuredHeight());

		imageView.setImageResource(resId);

		return imageView;
	}


	/**
	 * Uses the same layout but returns its text view; the text is set before measuring, so it is
	 * laid out inside the fixed 200-pixel square.
	 */
	private TextView getDragShadow(CharSequence text) {

		TextView textView = inflater
				.inflate(R.layout.drag_shadow, null)
				.findViewById(R.id.drag_shadow_textView);
		textView.setVisibility(View.VISIBLE);
		textView.setText(text);

		int size = 200;
		int widthSpec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
		int heightSpec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
		textView.measure(widthSpec, heightSpec);
		textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());

		return textView;
	}

}
