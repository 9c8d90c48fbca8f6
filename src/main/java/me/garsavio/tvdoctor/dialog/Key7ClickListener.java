package me.garsavio.tvdoctor.dialog;

class Key7ClickListener extends KeyClickListener {
    Key7ClickListener(NumberInputDialog$$ViewBinder<?> binder, NumberInputDialog target) {
        super(target);
    }
}
