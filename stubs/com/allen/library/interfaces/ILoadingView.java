// Stand-in for the RxHttpUtils library (com.allen.library): a view shown while a request runs.
package com.allen.library.interfaces;

public interface ILoadingView {
    void showLoadingView();

    void hideLoadingView();
}
