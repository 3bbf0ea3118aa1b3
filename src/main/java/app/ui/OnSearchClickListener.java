/*
 * Runs a web search from the home fragment's search box when the search button is clicked, or
 * shows an "Empty search" toast if there is nothing to search.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.brilarel.ravibrowserxlr.HomeFragment;

public final class OnSearchClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public OnSearchClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The text is trimmed, so a box holding only spaces, such as "   ", becomes "" and gets
        // the toast instead of a search.
        String query = fragment.binding.searchEditText.getText().toString().trim();
        if (!query.equals("")) {
            fragment.searchWeb(query);
        } else {
            Toast.makeText(fragment.context, "Empty search", Toast.LENGTH_SHORT).show();
        }
    }
}
