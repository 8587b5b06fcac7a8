/*
 * Editor page contract: init wires once, loadData loads, refresh reloads.
 */
package com.obvivan.shoppingguide.page.index.editor.presenter;

public interface IndexEditorPresenter {

    void init();

    void loadData();

    void refresh();
}
