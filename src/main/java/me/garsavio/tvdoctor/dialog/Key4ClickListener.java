package me.garsavio.tvdoctor.dialog;

class Key4ClickListener extends KeyClickListener {
    Key4ClickListener(NumberInputDialog$$ViewBinder<?> binder, NumberInputDialog target) {
        super(target);
    }
}
