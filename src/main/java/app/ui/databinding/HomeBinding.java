/*
 * Holder of the home screen's views, filled once through the constructor. All fields are public
 * and final, so callers read the views directly and a binding never points at other views.
 */
package app.ui.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import soup.neumorphism.NeumorphCardView;

/**
 * Views of fragment_home, looked up by HomeFragment.
 */
public class HomeBinding {
    public final LinearLayout root;
    /**
     * The grid of site tiles; the tests count its tile children and compare their screen
     * positions.
     */
    public final RecyclerView recyclerView;
    public final NeumorphCardView searchBox;
    public final ImageView searchBtn;
    public final EditText searchEditText;

    public HomeBinding(LinearLayout root, RecyclerView recyclerView, NeumorphCardView searchBox,
                       ImageView searchBtn, EditText searchEditText) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.searchBox = searchBox;
        this.searchBtn = searchBtn;
        this.searchEditText = searchEditText;
    }
}
