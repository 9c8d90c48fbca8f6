package me.garsavio.tvdoctor.dialog;

class Key9ClickListener extends KeyClickListener {
    Key9ClickListener(NumberInputDialog$$ViewBinder<?> binder, NumberInputDialog target) {
        super(target);
    }
}
