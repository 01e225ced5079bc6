// Stand-in for the aboomy Banner library (com.to.aboomy.banner): builds the view of one page.
package com.to.aboomy.banner;

import android.content.Context;
import android.view.View;

public interface HolderCreator {

    /** data is the entry at position of the list given to Banner.setPages. */
    View createView(Context context, int position, Object data);
}
