package me.garsavio.tvdoctor.dialog;

class Key3ClickListener extends KeyClickListener {
    Key3ClickListener(NumberInputDialog$$ViewBinder<?> binder, NumberInputDialog target) {
        super(target);
    }
}
