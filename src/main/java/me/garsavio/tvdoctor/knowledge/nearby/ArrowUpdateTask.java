/*
 * Toggles the POI list pager's up and down arrows to match whether it can still scroll each way. A
 * cell that gains focus posts it with a 500 ms delay through the fragment's handler.
 */
package me.garsavio.tvdoctor.knowledge.nearby;

class ArrowUpdateTask implements Runnable{
    final CellFocusListener cellListener;

    ArrowUpdateTask(CellFocusListener cellListener) {
        this.cellListener = cellListener;
    }

    @Override
    public void run() {
        if (!cellListener.fragment.mPager.canScrollUp()){
            cellListener.fragment.mPager.showArrowUp(false);
        }
        else{
            cellListener.fragment.mPager.showArrowUp(true);
        }
        if (!cellListener.fragment.mPager.canScrollDown()){
            cellListener.fragment.mPager.showArrowDown(false);
        }
        else{
            cellListener.fragment.mPager.showArrowDown(true);
        }
    }
}
