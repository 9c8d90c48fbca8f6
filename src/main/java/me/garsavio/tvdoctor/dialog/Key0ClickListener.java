package me.garsavio.tvdoctor.dialog;

class Key0ClickListener extends KeyClickListener {
    Key0ClickListener(NumberInputDialog$$ViewBinder<?> binder, NumberInputDialog target) {
        super(target);
    }
}
