/*
 * Runs the same trimmed-query search as OnSearchClickListener, but from the keyboard's search
 * action, so typing and tapping lead to the same result.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.brilarel.ravibrowserxlr.HomeFragment;

public final class OnSearchEditorActionListener implements TextView.OnEditorActionListener {
    public final HomeFragment fragment;

    public OnSearchEditorActionListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean flag = false;
        // Only IME_ACTION_SEARCH is handled. Any other editor action returns false, which leaves
        // it to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String query = fragment.binding.searchEditText.getText().toString().trim();
            if (!query.equals("")) {
                fragment.searchWeb(query);
            } else {
                Toast.makeText(fragment.context, "Empty search", Toast.LENGTH_SHORT).show();
            }
            // The search action is reported as consumed even when the query was empty and only the
            // toast was shown.
            flag = true;
        }
        return flag;
    }
}
