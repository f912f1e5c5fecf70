/*
 * Copies a result-sheet row's card view and title text view from an inflated row into the holder's
 * fields, and sets both to null on unbind. unbind works once; a second call throws
 * IllegalStateException because the first call sets target to null.
 */
package com.bravonia.marketing.Fragments.ResultSheet;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class ResultsheetFragment$ResultSheetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ResultsheetFragment.ResultSheetAdapter.ViewHolder target;

  public ResultsheetFragment$ResultSheetAdapter$ViewHolder_ViewBinding(
      ResultsheetFragment.ResultSheetAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given type; the quoted field name
    // goes into the error message if the view is absent.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", CardView.class);
    target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ResultsheetFragment.ResultSheetAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.actvName = null;
  }
}
