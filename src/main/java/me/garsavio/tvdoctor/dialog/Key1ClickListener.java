package me.garsavio.tvdoctor.dialog;

class Key1ClickListener extends KeyClickListener {
    Key1ClickListener(NumberInputDialog$$ViewBinder<?> binder, NumberInputDialog target) {
        super(target);
    }
}
