package me.garsavio.tvdoctor.dialog;

class Key5ClickListener extends KeyClickListener {
    Key5ClickListener(NumberInputDialog$$ViewBinder<?> binder, NumberInputDialog target) {
        super(target);
    }
}
