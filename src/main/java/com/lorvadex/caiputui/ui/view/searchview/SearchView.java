/*
 * Compound view that inflates a single search field and turns its events into listener calls. The
 * keyboard's search action sends the current text to OnSearchListener.search, every edit sends the
 * new text to onTextChange, and focus changes go to OnSearchFocusListener. Either listener may be
 * unset, and its events are then dropped. closeSoftInput lets the owning screen hide the keyboard.
 */
package com.lorvadex.caiputui.ui.view.searchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvadex.caiputui.R;

/**
 * Search box: one edit field. The keyboard's search action reports the text through
 * OnSearchListener.search, every edit through onTextChange, focus changes through
 * OnSearchFocusListener.
 */
public class SearchView extends LinearLayout {

    private String TAG = SearchView.class.getSimpleName();

    private EditText et_search;
    private OnSearchListener mSearchListener;
    private OnSearchFocusListener mFocusListener;

    /**
     * Only this constructor is defined, the one used when the view is inflated from a layout.
     */
    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_search, this);
        et_search = findViewById(R.id.et_search);

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false for any other action lets the
                // field apply its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (mSearchListener != null) {
                        mSearchListener.search(et_search.getText().toString());
                    }
                    // true is returned even when no listener is set, so the search action is
                    // consumed either way.
                    return true;
                }
                return false;
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // afterTextChanged also fires for text set in code through setText, not only for
            // typing, so onTextChange sees both.
            @Override
            public void afterTextChanged(Editable s) {
                if (mSearchListener != null) {
                    mSearchListener.onTextChange(s.toString());
                }
            }
        });
        et_search.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mFocusListener != null) {
                    mFocusListener.searchFocusChange(v, hasFocus);
                }
            }
        });
    }

    public void setOnSearchListener(OnSearchListener listener) {
        // Replaces any earlier listener; passing null stops the callbacks.
        mSearchListener = listener;
    }

    public void setOnSearchFocusListener(OnSearchFocusListener listener) {
        mFocusListener = listener;
    }

    /**
     * Hides the keyboard opened for the edit field.
     */
    public void closeSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The field's window token is used, so this has no effect while the view is not
            // attached to a window.
            imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
        }
    }

    public interface OnSearchListener {
        void search(String text);

        void onTextChange(String text);
    }

    public interface OnSearchFocusListener {
        void searchFocusChange(View v, boolean hasFocus);
    }
}
