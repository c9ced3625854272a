// Stand-in for the library header-decor (ca.barrenechea.header-decor), which no registry serves.
// Written from this app's caller: an ItemDecoration that draws a header above the first item of
// each header group and keeps the current group's header pinned at the top of the list.
package ca.barrenechea.widget.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the library, this stub has no clearHeaderCache(). A header kept in the map is therefore
 * never rebound, even if its item's data changes.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    public static final long NO_HEADER_ID = -1L;

    @SuppressWarnings("rawtypes")
    private final StickyHeaderAdapter adapter;
    private final Map<Long, RecyclerView.ViewHolder> headers = new HashMap<>();

    @SuppressWarnings("rawtypes")
    public StickyHeaderDecoration(StickyHeaderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, 0, 0, 0);
        if (position != RecyclerView.NO_POSITION && startsGroup(position)) {
            outRect.top = header(parent, position).getHeight();
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || adapter.getHeaderId(position) == NO_HEADER_ID) {
                continue;
            }
            if (i == 0 || startsGroup(position)) {
                View header = header(parent, position);
                canvas.save();
                canvas.translate(child.getLeft(), headerTop(parent, child, header, position, i));
                header.draw(canvas);
                canvas.restore();
            }
        }
    }

    private boolean startsGroup(int position) {
        long id = adapter.getHeaderId(position);
        return id != NO_HEADER_ID && (position == 0 || adapter.getHeaderId(position - 1) != id);
    }

    /** The first visible child's header sticks at 0 until the next group's header pushes it up. */
    private int headerTop(RecyclerView parent, View child, View header, int position, int index) {
        int top = (int) child.getY() - header.getHeight();
        if (index != 0) {
            return top;
        }
        long id = adapter.getHeaderId(position);
        for (int i = 1; i < parent.getChildCount(); i++) {
            View next = parent.getChildAt(i);
            int nextPosition = parent.getChildAdapterPosition(next);
            if (nextPosition != RecyclerView.NO_POSITION && adapter.getHeaderId(nextPosition) != id) {
                int offset = (int) next.getY() - header.getHeight() - header(parent, nextPosition).getHeight();
                if (offset < 0) {
                    return offset;
                }
                break;
            }
        }
        return Math.max(0, top);
    }

    /**
     * Header views are made once per header id (kept once the list has a width), bound, measured to
     * the list's width and laid out.
     */
    @SuppressWarnings("unchecked")
    private View header(RecyclerView parent, int position) {
        long id = adapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = headers.get(id);
        if (holder == null) {
            holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            View view = holder.itemView;
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            int heightSpec = ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(parent.getHeight(),
                    View.MeasureSpec.UNSPECIFIED), 0, view.getLayoutParams().height);
            view.measure(widthSpec, heightSpec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            if (width > 0) {
                headers.put(id, holder);
            }
        }
        return holder.itemView;
    }
}
