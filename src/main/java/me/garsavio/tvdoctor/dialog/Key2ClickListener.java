package me.garsavio.tvdoctor.dialog;

class Key2ClickListener extends KeyClickListener {
    Key2ClickListener(NumberInputDialog$$ViewBinder<?> binder, NumberInputDialog target) {
        super(target);
    }
}
