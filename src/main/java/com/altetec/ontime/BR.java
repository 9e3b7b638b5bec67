/*
 * Integer ids for the names of layout variables and bindable properties. A binding's setVariable
 * compares the id it is given against these to pick a setter. notifyPropertyChanged sends these
 * ids to property listeners. Apart from _all, the names are numbered from 1 in alphabetical order.
 */
package com.altetec.ontime;

public class BR {
  /**
   * Id 0 stands for all properties at once, the id data binding uses when a whole object has
   * changed.
   */
  public static final int _all = 0;

  public static final int appViewModel = 1;

  public static final int bean = 2;

  public static final int city = 3;

  public static final int imgRs = 4;

  public static final int isCurrentStation = 5;

  public static final int isNext = 6;

  public static final int item = 7;

  public static final int loadMoreState = 8;

  public static final int name = 9;

  public static final int onClickBack = 10;

  public static final int onClickCancel = 11;

  public static final int onClickClose = 12;

  public static final int onClickConfirm = 13;

  public static final int onClickJump = 14;

  public static final int onClickListener = 15;

  public static final int onClickShowPage = 16;

  public static final int onItemClick = 17;

  public static final int onclickAdd = 18;

  public static final int page = 19;

  public static final int position = 20;

  public static final int show = 21;

  public static final int station = 22;

  public static final int time = 23;

  public static final int title = 24;

  public static final int url = 25;

  public static final int viewModel = 26;

  public static final int vipViewModel = 27;

  public static final int vm = 28;
}
