/*
 * Builder shared by the view and view-with-fragment component paths. view() or
 * viewForViewComponent() records a View, and build() or buildViewWithFragmentComponent() checks it
 * is set and returns a new SharedEmptyComponent. The stored View also drives two keyboard helpers.
 * hideSoftKeyboard() hides the soft input for the view's window. focusCurrentView() picks a target
 * view and shows the keyboard on it.
 */
package com.callarix;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.Preconditions;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

public class ViewBuilder implements ViewComponentBuilder, ViewWithFragmentComponentBuilder {
   /**
    * Set by either setter or by the one-argument constructor; while it is null, both keyboard
    * helpers do nothing.
    */
   public View view;

   public ViewBuilder() {
   }

   @Override
   public ViewBuilder view(View view) {
      // throws on null
      view.getClass();
      this.view = view;
      return this;
   }

   public ViewComponentBuilder viewForViewComponent(View view) {
      // throws on null
      view.getClass();
      this.view = view;
      return this;
   }

   @Override
   public SharedEmptyComponent build() {
      Preconditions.checkBuilderRequirement(this.view, View.class);
      return new SharedEmptyComponent();
   }

   public ViewWithFragmentComponent buildViewWithFragmentComponent() {
      Preconditions.checkBuilderRequirement(this.view, View.class);
      return new SharedEmptyComponent();
   }

   /**
    * Unlike the two setters, this constructor stores the view without a null check.
    */
   public ViewBuilder(View view) {
      this.view = view;
   }

   public void hideSoftKeyboard() {
      View view = this.view;
      if (view != null) {
         InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
         imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
   }

   public void focusCurrentView() {
      View view = this.view;
      if (view != null) {
         View focusedChild;
         // A text-editor view takes focus itself; otherwise the focused view in the window's tree
         // is used, and failing that the view whose id is android.R.id.content.
         if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
            focusedChild = view;
         } else {
            focusedChild = view.getRootView().findFocus();
         }
         if (focusedChild == null) {
            focusedChild = view.getRootView().findViewById(android.R.id.content);
         }
         // Skipped when the chosen view's window lacks focus; otherwise showSoftInput is posted so
         // it runs on a later pass of the view's message queue, not inside this call.
         if (focusedChild != null && focusedChild.hasWindowFocus()) {
            final View finalContent = focusedChild;
            focusedChild.post(() -> ((InputMethodManager) finalContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(finalContent, 0));
         }
      }
   }
}
