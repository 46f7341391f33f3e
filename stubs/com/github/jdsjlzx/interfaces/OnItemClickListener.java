// Stand-in for the LRecyclerView library's item click callback (no registry serves the library).
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemClickListener {
    /**
     * @param position the row in the wrapped adapter, header views not counted
     */
    void onItemClick(View view, int position);
}
