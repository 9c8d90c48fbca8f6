package me.garsavio.tvdoctor.dialog;

class Key8ClickListener extends KeyClickListener {
    Key8ClickListener(NumberInputDialog$$ViewBinder<?> binder, NumberInputDialog target) {
        super(target);
    }
}
